/*
 * Builds a ChatBO from a chat DTO by mapping its screens and languages through their own mappers.
 * A null DTO yields the shared ChatBO.EMPTY_CHAT instance instead of null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ChatBO;
import es.braratra.elvatec.data.bo.LangBO;
import es.braratra.elvatec.data.bo.ScreenBO;
import es.braratra.elvatec.data.dto.response.ChatDTO;

import java.util.List;

public class ChatMapper {

	public static ChatBO dtoToBO(ChatDTO chatDTO) {
        ChatBO chat = ChatBO.EMPTY_CHAT;
		if(chatDTO != null){
            List<ScreenBO> screensBO = ScreenMapper.dtoToBO(chatDTO.getScreens());
            List<LangBO> languagesBO = StaticLanguageMapper.dtoToBO(chatDTO.getLanguages());
			chat = new ChatBO(chatDTO.isEnabled(), screensBO, languagesBO);
		}
		
		return chat;
	}

}
