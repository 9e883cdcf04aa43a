/*
 * Holds one content item that Gson builds from JSON, using the keys named in each @SerializedName.
 * It also carries three fields without annotations: tagBaseKey, username and productUrl. The class
 * is Parcelable so an item can move between Android components. writeToParcel writes every field
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. OlapicMediaBO calls super in both directions and then adds its own field after
 * productUrl, so the base order must stay stable.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.util.Booleans;

public class OlapicBO implements Parcelable {

	/**
	 * The "_links" block is parceled as a nested OlapicLinksBO, so it is rebuilt with that class's
	 * own CREATOR.
	 */
	@SerializedName("_links")
	protected OlapicLinksBO links;

	@SerializedName("id")
	protected String id;

	/**
	 * The fields fixed and favorite are boxed Booleans, so Gson leaves them null when the key is
	 * missing from the JSON.
	 */
	@SerializedName("_fixed")
	protected Boolean fixed;

	@SerializedName("type")
	protected String type;

	@SerializedName("source")
	protected String source;

	@SerializedName("source_id")
	protected String sourceId;

	@SerializedName("original_source")
	protected String originalSource;

	@SerializedName("caption")
	protected String caption;

	@SerializedName("video_url")
	protected String videoUrl;

	@SerializedName("share_url")
	protected String shareUrl;

	@SerializedName("date_submitted")
	protected String dateSubmitted;

	@SerializedName("date_published")
	protected String datePublished;

	@SerializedName("favorite")
	protected Boolean favorite;

	@SerializedName("images")
	protected OlapicImagesBO images;

    protected String tagBaseKey;

    protected String username;

    protected String productUrl;

	public OlapicLinksBO getLinks() {
		return links;
	}

	public void setLinks(OlapicLinksBO links) {
		this.links = links;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getFixed() {
		return fixed;
	}

	public void setFixed(Boolean fixed) {
		this.fixed = fixed;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getOriginalSource() {
		return originalSource;
	}

	public void setOriginalSource(String originalSource) {
		this.originalSource = originalSource;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getDateSubmitted() {
		return dateSubmitted;
	}

	public void setDateSubmitted(String dateSubmitted) {
		this.dateSubmitted = dateSubmitted;
	}

	public String getDatePublished() {
		return datePublished;
	}

	public void setDatePublished(String datePublished) {
		this.datePublished = datePublished;
	}

	public Boolean getFavorite() {
		return favorite;
	}

	public void setFavorite(Boolean favorite) {
		this.favorite = favorite;
	}

	public OlapicImagesBO getImages() {
		return images;
	}

	public void setImages(OlapicImagesBO images) {
		this.images = images;
	}

    /**
     * Gson uses this no-arg constructor, and so does OlapicMediaBO.buildHeader through super.
     */
    public OlapicBO() {
    }

    public String getTagBaseKey() {
        return tagBaseKey;
    }

    public void setTagBaseKey(String tagBaseKey) {
        this.tagBaseKey = tagBaseKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nested Parcelable is written with the caller's flags, and the constructor below
		// must read the fields in this exact order.
		dest.writeParcelable(this.links, flags);
		dest.writeString(this.id);
		// Each Boolean becomes one byte, 1 or 0. On reading, only 1 maps to true, so the restored
		// field is never null.
		dest.writeByte(Booleans.toPrimitive(this.fixed) ? (byte) 1 : (byte) 0);
		dest.writeString(this.type);
		dest.writeString(this.source);
		dest.writeString(this.sourceId);
		dest.writeString(this.originalSource);
		dest.writeString(this.caption);
		dest.writeString(this.videoUrl);
		dest.writeString(this.shareUrl);
		dest.writeString(this.dateSubmitted);
		dest.writeString(this.datePublished);
		dest.writeByte(Booleans.toPrimitive(this.favorite) ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.images, flags);
        // The unannotated fields are written last, and they are read last in the constructor.
        dest.writeString(tagBaseKey);
        dest.writeString(username);
        dest.writeString(productUrl);
	}

	/**
	 * Reads the fields in the same order writeToParcel wrote them. A new field needs the same
	 * position on both sides, or every later field shifts. Subclass data starts right after
	 * productUrl.
	 */
	protected OlapicBO(Parcel in) {
		this.links = in.readParcelable(OlapicLinksBO.class.getClassLoader());
		this.id = in.readString();
		this.fixed = in.readByte() == 1;
		this.type = in.readString();
		this.source = in.readString();
		this.sourceId = in.readString();
		this.originalSource = in.readString();
		this.caption = in.readString();
		this.videoUrl = in.readString();
		this.shareUrl = in.readString();
		this.dateSubmitted = in.readString();
		this.datePublished = in.readString();
		this.favorite = in.readByte() == 1;
		this.images = in.readParcelable(OlapicImagesBO.class.getClassLoader());
        this.tagBaseKey = in.readString();
        this.username = in.readString();
        this.productUrl = in.readString();
	}

	/**
	 * Rebuilds items through the protected Parcel constructor and gives typed arrays for Parcel
	 * array reads.
	 */
	public static final Parcelable.Creator<OlapicBO> CREATOR = new Parcelable.Creator<OlapicBO>() {
		public OlapicBO createFromParcel(Parcel source) {
			return new OlapicBO(source);
		}

		public OlapicBO[] newArray(int size) {
			return new OlapicBO[size];
		}
	};
}
