/*
 * Turns a list of language DTOs into LangBO objects that hold each id and item name, and never
 * returns null.
 */
package es.braratra.elvatec.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.braratra.elvatec.data.bo.LangBO;
import es.braratra.elvatec.data.dto.response.LangDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class StaticLanguageMapper {

    @NonNull
    public static List<LangBO> dtoToBO(@Nullable List<LangDTO> pLanguages) {

        List<LangBO> langsBO = new ArrayList<>();

        // Null or empty input falls through to the new empty ArrayList, which callers can still
        // add to.
        if (CollectionExtensions.isNotEmpty(pLanguages)) {

            for (LangDTO langBO : pLanguages) {

                langsBO.add(createLanguageBO(langBO));
            }
        }

        return langsBO;
    }

    private static LangBO createLanguageBO(LangDTO pLangDTO) {
        return new LangBO(pLangDTO.getId(), pLangDTO.getItemName());
    }
}
