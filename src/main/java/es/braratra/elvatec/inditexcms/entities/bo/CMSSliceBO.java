/*
 * Describes one slice: an id, a name, a type string compared against the TYPE_ constants, layout
 * and style objects, and a map from Integer keys to String children. All fields start null and the
 * setters store values as given. isFlexBoxType is the only method that reads the type.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.Map;

public class CMSSliceBO {

	// one slice contains one column
	public static final String TYPE_FULL_WIDTH = "full-width";

	public static final String TYPE_TWO_COLUMNS = "two-columns";
	public static final String TYPE_THREE_COLUMNS = "three-columns";
	public static final String TYPE_FOUR_COLUMNS = "four-columns";

	// one slice can contain only vertical slider
	public static final String TYPE_VERTICAL_SLIDER = "vertical-slider";

	// one slice containing only other slices organized as flexbox
	public static final String TYPE_FLEX = "flex";

	private String mId;
	private String mName;
	private String mType;
	private CMSStyleLayoutBO mLayout;
	private CMSStyleBO mStyles;
	/**
	 * Stored and returned as the same map object, so callers' changes show up here.
	 */
	private Map<Integer, String> mChildren;

	/**
	 * Exact, case-sensitive match on "flex"; a null type returns false because the constant is the
	 * receiver.
	 */
	public boolean isFlexBoxType() {
		return TYPE_FLEX.equals(mType);
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public Map<Integer, String> getChildren() {
		return mChildren;
	}

	public void setChildren(Map<Integer, String> children) {
		mChildren = children;
	}

	public CMSStyleBO getStyles() {
		return mStyles;
	}

	public void setStyles(CMSStyleBO styles) {
		mStyles = styles;
	}

	public CMSStyleLayoutBO getLayout() {
		return mLayout;
	}

	public void setLayout(CMSStyleLayoutBO layout) {
		mLayout = layout;
	}
}
