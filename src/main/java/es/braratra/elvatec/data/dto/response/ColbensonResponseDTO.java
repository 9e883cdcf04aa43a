/*
 * Response that groups one content block with lists of top trends, banners, promoted items and
 * direct items. Each part is read from the key in its annotation. Any part missing from the JSON
 * stays null, so callers check for null before use.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.BannerDTO;
import es.braratra.elvatec.data.dto.object.ContentDTO;
import es.braratra.elvatec.data.dto.object.DirectDTO;
import es.braratra.elvatec.data.dto.object.PromotedDTO;
import es.braratra.elvatec.data.dto.object.TopTrendDTO;

import java.util.List;

public class ColbensonResponseDTO {

    @SerializedName("content")
    private ContentDTO content;

    @SerializedName("topTrends")
    private List<TopTrendDTO> topTrends;


    /**
     * banner, promoted and direct are package-private, unlike content and topTrends, so classes in
     * this package can reach them without the accessors.
     */
    @SerializedName("banner")
    List<BannerDTO> banner;

    @SerializedName("promoted")
    List<PromotedDTO> promoted;

    @SerializedName("direct")
    List<DirectDTO> direct;

    /**
     * Each getter returns the stored reference itself, so a change to a returned list also changes
     * this object.
     */
    public ContentDTO getContent() {
        return content;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public List<TopTrendDTO> getTopTrends() {
        return topTrends;
    }

    public void setTopTrends(List<TopTrendDTO> topTrends) {
        this.topTrends = topTrends;
    }

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public List<PromotedDTO> getPromoted() {
        return promoted;
    }

    public void setPromoted(List<PromotedDTO> promoted) {
        this.promoted = promoted;
    }

    public List<DirectDTO> getDirect() {
        return direct;
    }

    public void setDirect(List<DirectDTO> direct) {
        this.direct = direct;
    }
}
