/*
 * Maps slide text DTOs to HomeSlideTextBO and turns string attributes into Android values. A color
 * string becomes a color int, an alignment word becomes a Gravity constant, and a style word
 * becomes a font name from string resources. The list overload maps each item in order into a
 * LinkedList.
 */
package es.braratra.elvatec.data.mapper;

import android.graphics.Color;
import android.view.Gravity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.HomeSlideTextBO;
import es.braratra.elvatec.data.dto.object.MSpotImageTextDTO;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.LinkedList;
import java.util.List;

public class HomeSlideTextMapper {

	public static HomeSlideTextBO dtoToBO(MSpotImageTextDTO homeSlideTextBOTextDTO) {
		HomeSlideTextBO text = new HomeSlideTextBO();
		text.setText(homeSlideTextBOTextDTO.getText());
		text.setCategoryId(homeSlideTextBOTextDTO.getCategory_id());

		if (homeSlideTextBOTextDTO.getColor() != null) {
			// Color.parseColor throws IllegalArgumentException for an unrecognized color string,
			// so one bad color stops the whole mapping.
			text.setColor(Color.parseColor(homeSlideTextBOTextDTO.getColor()));
		}

		if (homeSlideTextBOTextDTO.getSize() != null) {
			text.setSize(homeSlideTextBOTextDTO.getSize().intValue());
		}else{
			// A missing size falls back to 12.
			text.setSize(12);
		}

		// Only "center", in any letter case, changes the alignment; other values keep the text's
		// default.
		if ("center".equalsIgnoreCase(homeSlideTextBOTextDTO.getAlignment())) {
			text.setAlignment(Gravity.CENTER_HORIZONTAL);
		}

		// A style matches at most one of these branches. "title" reuses the bold font, and any
		// other style leaves the font unset.
		if ("bold".equalsIgnoreCase(homeSlideTextBOTextDTO.getStyle())) {
			text.setFontName(ResourceUtil.getString(R.string.font_bold));
		}

		if ("italic".equalsIgnoreCase(homeSlideTextBOTextDTO.getStyle())) {
			text.setFontName(ResourceUtil.getString(R.string.font_italic));
		}

		if ("title".equalsIgnoreCase(homeSlideTextBOTextDTO.getStyle())) {
			text.setFontName(ResourceUtil.getString(R.string.font_bold));
		}

		return text;
	}

	public static List<HomeSlideTextBO> dtoToBO(List<MSpotImageTextDTO> homeSlideTextBOTextDTOList) {
		List<HomeSlideTextBO> homeSlideTextBOTextList = new LinkedList<>();
		// The list must not be null, since the loop reads it directly.
		for (MSpotImageTextDTO textDTO : homeSlideTextBOTextDTOList) {
			HomeSlideTextBO text = dtoToBO(textDTO);
			homeSlideTextBOTextList.add(text);
		}

		return homeSlideTextBOTextList;
	}

}
