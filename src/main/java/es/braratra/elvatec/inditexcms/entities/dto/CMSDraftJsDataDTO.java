package es.braratra.elvatec.inditexcms.entities.dto;

import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;

/**
 * Wire form of a rich text block: CMSDraftJsDataDeserializer keeps its JSON as unparsed text.
 */
public class CMSDraftJsDataDTO {

    private String mData;

    public CMSDraftJsDataDTO() {
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public CMSDraftJsDataBO convertToBO() {
        CMSDraftJsDataBO cmsDraftJsDataBO = new CMSDraftJsDataBO();
        cmsDraftJsDataBO.setData(mData);
        return cmsDraftJsDataBO;
    }
}
