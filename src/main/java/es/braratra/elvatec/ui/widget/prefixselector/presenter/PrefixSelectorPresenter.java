/*
 * Supplies the prefix selector with a fixed list of countries and dial prefixes. requestCountries
 * parses the embedded JSON with the injected Gson into PrefixDTO objects, maps them to PrefixBo
 * and hands them to the view registered through onViewInflated. Both gson and the view are used
 * without checks, so injection and onViewInflated must come before requestCountries.
 */
package es.braratra.elvatec.ui.widget.prefixselector.presenter;

import com.google.gson.Gson;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.prefixselector.contract.PrefixSelectorContract;
import es.braratra.elvatec.ui.widget.prefixselector.data.dto.PrefixDTO;
import es.braratra.elvatec.ui.widget.prefixselector.data.mapper.PrefixMapper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class PrefixSelectorPresenter extends BasePresenter<PrefixSelectorContract.View> implements PrefixSelectorContract.Presenter{

    /**
     * Set only by onViewInflated and read by requestCountries.
     */
    private PrefixSelectorContract.View view;
    @Inject Gson gson;

    /**
     * Keys are unquoted, which Gson's lenient string parsing accepts. They must match how
     * PrefixDTO maps its fields. Array order becomes display order, and "+34" appears for both ES
     * and IC.
     */
    private String data = "[" +
            "{ country: \"AT\", prefix: \"+43\" }," +
            " { country: \"BE\", prefix: \"+32\" }," +
            " { country: \"BG\", prefix: \"+359\" }," +
            " { country: \"CH\", prefix: \"+41\" }," +
            " { country: \"CN\", prefix: \"+86\" }," +
            " { country: \"CZ\", prefix: \"+420\" }," +
            " { country: \"DE\", prefix: \"+49\" }," +
            " { country: \"DK\", prefix: \"+45\" }," +
            " { country: \"EE\", prefix: \"+372\" }," +
            " { country: \"ES\", prefix: \"+34\" }," +
            " { country: \"FI\", prefix: \"+358\" }," +
            " { country: \"FR\", prefix: \"+33\" }," +
            " { country: \"GB\", prefix: \"+44\" }," +
            " { country: \"GR\", prefix: \"+30\" }," +
            " { country: \"HR\", prefix: \"+385\" }," +
            " { country: \"HU\", prefix: \"+36\" }," +
            " { country: \"IC\", prefix: \"+34\" }," +
            " { country: \"IE\", prefix: \"+353\" }," +
            " { country: \"IT\", prefix: \"+39\" }," +
            " { country: \"LT\", prefix: \"+370\" }," +
            " { country: \"LV\", prefix: \"+371\" }," +
            " { country: \"MT\", prefix: \"+356\" }," +
            " { country: \"MX\", prefix: \"+52\" }," +
            " { country: \"NL\", prefix: \"+31\" }," +
            " { country: \"PL\", prefix: \"+48\" }," +
            " { country: \"PT\", prefix: \"+351\" }," +
            " { country: \"RO\", prefix: \"+40\" }," +
            " { country: \"RU\", prefix: \"+7\" }," +
            " { country: \"SE\", prefix: \"+46\" }," +
            " { country: \"SI\", prefix: \"+386\" }," +
            " { country: \"SK\", prefix: \"+421\" }," +
            " { country: \"TR\", prefix: \"+90\" }]";

    /**
     * gson is assigned after construction by the members injector, so it is still null inside this
     * constructor.
     */
    @Inject
    public PrefixSelectorPresenter(){

    }

    public void onViewInflated(PrefixSelectorContract.View view) {
        this.view = view;
    }

    @Override
    public void requestCountries() {
        // The text is parsed again on every call. Copying into a new ArrayList gives the view a
        // list it can resize, which the fixed-size Arrays.asList wrapper is not.
        PrefixDTO[] phoneArray = gson.fromJson(data, PrefixDTO[].class);
        view.setCountries(new ArrayList<>(PrefixMapper.dtoToBO(Arrays.asList(phoneArray))));
    }
}
