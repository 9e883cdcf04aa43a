package es.braratra.elvatec.inditexcms.entities.bo;

/**
 * A rich text block as its raw Draft.js JSON, which the text views render.
 */
public class CMSDraftJsDataBO {

    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
