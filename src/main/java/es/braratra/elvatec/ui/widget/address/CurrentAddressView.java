/*
 * Shows one saved address in a row layout and routes taps on its edit control. Construction
 * inflates the row layout into this view and binds its child views into the fields below.
 * setCurrentAddressData then fills those views, makes the view visible and builds the spoken
 * description. The edit handler reads the address and callback stored by that call, so a caller
 * wanting a custom edit action must pass it there before the user taps.
 */
package es.braratra.elvatec.ui.widget.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;

public class CurrentAddressView extends RelativeLayout {

    // ---------------------------------------------------------------------------------------------
    //	XML VIEWS
    // ---------------------------------------------------------------------------------------------

    @BindView(R.id.my_info_name)
    TextView name;

    @BindView(R.id.my_info_address)
    TextView info;

    @BindView(R.id.my_info_city)
    TextView city;

    @BindView(R.id.my_info_phone)
    TextView phone;

    @BindView(R.id.my_info_phone2)
    TextView phone2;

    @BindView(R.id.my_info_edit_address)
    View editButton;

    @BindView(R.id.row_address_divider)
    View bottomDivider;

    @BindView(R.id.my_info_update_primary_address)
    View rootView;

    // ---------------------------------------------------------------------------------------------
    //	VARIABLES
    // ---------------------------------------------------------------------------------------------

    private AddressBO address;

    /**
     * When non-null, this replaces the default edit action of opening the address editor.
     */
    private Callback onEditClick;

    // ---------------------------------------------------------------------------------------------
    //	CONSTRUCTORS
    // ---------------------------------------------------------------------------------------------

    public CurrentAddressView(Context context) {
        this(context, null);
    }

    public CurrentAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentAddressView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every shorter constructor funnels here, so inflation and binding run once whichever
     * constructor is used.
     */
    public CurrentAddressView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    // ---------------------------------------------------------------------------------------------
    //	PRIVATE METHODS
    // ---------------------------------------------------------------------------------------------

    private void initView(Context context, AttributeSet attrs) {
        // The row must be inflated into this view before bind runs, because binding looks the
        // child views up inside this view.
        inflate(context, R.layout.row_address, this);
        ButterKnife.bind(this);
    }

    // ---------------------------------------------------------------------------------------------
    //	PUBLIC METHODS
    // ---------------------------------------------------------------------------------------------

    public void setCurrentAddressData(AddressBO address, Callback onEditClick) {
        // The callback is replaced even when address is null, while the stored address, texts and
        // visibility are left as they were in that case.
        this.onEditClick = onEditClick;
        if (address != null) {
            setBackgroundResource(R.color.gray_another_light_f9);
            // The divider is bound with a plain lookup, so it is null when the layout lacks it.
            if(bottomDivider != null) {
                bottomDivider.setBackgroundResource(R.color.gray_dark);
            }

            this.address = address;

            name.setText(address.getMyInfoName());
            info.setText(AddressUtilsKt.getDetailAddressSummary(address));

            // City is an optional binding and is null when the layout has no such view.
            if (city != null) {
                city.setText(address.getMyInfoCity());
            }

            // The phone rows are hidden on every call, because this method never fills them.
            ViewUtils.setVisible(false, phone, phone2);

            setVisibility(View.VISIBLE);

            setupAccesibility(address);
        }
    }

    private void setupAccesibility(AddressBO address) {
        StringBuilder contentDescriptionBuilder = new StringBuilder();
        // The description is the address label with the name, then the street line and the city.
        // It uses getMyInfoAddress rather than the summary shown in info, so spoken and visible
        // text can differ.
        StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder, ResourceUtil.getString(R.string.address), address.getMyInfoName());
        StringBuilderExtensions.addContent(contentDescriptionBuilder, address.getMyInfoAddress());
        StringBuilderExtensions.addContent(contentDescriptionBuilder, address.getMyInfoCity());
        // The description is set on the container bound as rootView rather than on each text view.
        rootView.setContentDescription(contentDescriptionBuilder);
    }

    // ---------------------------------------------------------------------------------------------
    //	LISTENERS
    // ---------------------------------------------------------------------------------------------

    @OnClick(R.id.my_info_edit_address)
    void editAddressButtonClick() {
        // With no callback, a tap opens the editor for the stored address, or does nothing if no
        // address was ever set. A callback always takes precedence, even when an address exists.
        if (onEditClick == null) {
            if (address != null) {
                EditAddressActivity.startActivity(ViewExtensions.getActivity(this), address);
            }
        } else {
            onEditClick.call();
        }
    }
}
