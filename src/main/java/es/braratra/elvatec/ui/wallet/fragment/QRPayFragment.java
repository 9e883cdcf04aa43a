/*
 * Hosts the QR payment screen: a pager of card pages with a tab indicator, and a single QR image
 * below it showing the code for the selected card. Swiping reports the new position to the
 * presenter, which answers through onQRBitmapReceived, and a timer asks the presenter to refresh
 * every twenty seconds while the view exists. The card list arrives through onWalletCardReceived
 * and builds the pager adapter. The timer is created in initializeView and cancelled in
 * onDestroyView, so each view lifetime has its own timer.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.wallet.adapter.QRCardPagerAdapter;
import es.braratra.elvatec.ui.wallet.contract.QRPayContract;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter;
import es.braratra.elvatec.ui.wallet.viewmodel.QRPayAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class QRPayFragment extends SecureQuaravoFragment
        implements QRPayContract.View, ViewPager.OnPageChangeListener {

    /**
     * Milliseconds, used as both the first delay and the period, so the first refresh comes 20 s
     * after the view is set up.
     */
    private static final Integer TIME_TO_REFRESH = 20000;
    /**
     * In dp; it is converted to pixels before use.
     */
    private static final Integer PAGE_MARGIN = 16;
    private static final Integer PADDING_LEFT_AND_RIGTH = 12;
    private static final Integer PADDING_TOP_AND_BOTTOM = 6;

    @BindView(R.id.qr_pay_viewpager)
    ViewPager viewPager;
    @BindView(R.id.qr_pay_indicator)
    TabLayout indicatorView;
    @BindView(R.id.qr_pay_code)
    ImageView qrImageView;
    @BindView(R.id.qr_pay__label__legal_advice)
    RgpdPolicyComponentView legalAdviceLabel;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    @Inject
    QRPayPresenter presenter;

    private Timer timer;
    private TimerTask timerTask;
    private QRPayAnalyticsViewModel analyticsViewModel;

    public static QRPayFragment newInstance() {
        return new QRPayFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // With the padded layout, pages are separated by a 16 dp gap, and because clipping to
        // padding is off, neighbouring pages show inside the side padding; otherwise a negative 40
        // dp margin makes the pages overlap.
        if (ResourceUtil.getBoolean(R.bool.activity_my_wallet_card_row_with_padding)) {
            viewPager.setPageMargin(ScreenUtils.dpToPx(PAGE_MARGIN));
            viewPager.setClipToPadding(false);
            viewPager.setPadding(ScreenUtils.dpToPx(ResourceUtil.getDimen(R.dimen.app_tutorial_indicator_size)),
                    ScreenUtils.dpToPx(PADDING_TOP_AND_BOTTOM),
                    ScreenUtils.dpToPx(ResourceUtil.getDimen(R.dimen.app_tutorial_indicator_size)),
                    ScreenUtils.dpToPx(PADDING_TOP_AND_BOTTOM));
        } else {
            viewPager.setPageMargin(-ScreenUtils.dpToPx(40));
        }

        // The fragment is its own page listener; only onPageSelected does any work.
        viewPager.addOnPageChangeListener(this);
        // Scoped to this fragment, so the same view model instance is kept when the view is
        // recreated while the fragment lives.
        analyticsViewModel = ViewModelProviders.of(this).get(QRPayAnalyticsViewModel.class);
        indicatorView.setupWithViewPager(viewPager);
        // The timer starts here and is cancelled when the view is destroyed.
        setupTimer();
        setLegalQrText();
    }


    @Override
    public void onResume() {
        super.onResume();
        analyticsViewModel.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops future runs, and nulling the field lets the next initializeView start a
        // fresh Timer, since a cancelled Timer cannot schedule new tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void setupTimer() {
        this.timer = new Timer();
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, so the presenter call is handed
                // to the UI thread.
                LooperUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onTimer();
                    }
                });
            }
        };
        this.timer.scheduleAtFixedRate(timerTask, TIME_TO_REFRESH, TIME_TO_REFRESH);
    }

    private void setLegalQrText() {
        // The label may be absent from the layout, and both resource flags must also be true
        // before the CMS text is drawn.
        if (legalAdviceLabel != null && ResourceUtil.getBoolean(R.bool.ticketless_show_legal_advices_in_qr_screens) &&
                   ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            legalAdviceLabel.setCmsRgpdTextAndDraw(LegalUtils.getTicketLessWalletText());
        }
    }

    @Override
    public void onWalletCardReceived(final List<WalletCardByDeviceBO> walletCardByDevices) {
        // Only the first list builds the adapter; later lists are ignored while an adapter is set.
        if (viewPager.getAdapter() == null) {
            // The adapter is created and set on the UI thread, whatever thread delivered the list.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QRCardPagerAdapter adapter = new QRCardPagerAdapter(getChildFragmentManager(), walletCardByDevices);
                    viewPager.setAdapter(adapter);
                }
            });

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Position is the zero-based page index; the presenter uses it to produce the matching QR,
        // which comes back through onQRBitmapReceived.
        presenter.onCardSwiped(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override
    public void onQRBitmapReceived(final Integer position, final Bitmap qrBitmap) {

        // Bitmaps for pages that are no longer selected are dropped, so a late result for a card
        // the user swiped away does not replace the current code.
        if (viewPager.getCurrentItem() == position) {
            // Fades out over 200 ms, swaps the bitmap when that ends, then fades in over 200 ms: a
            // 400 ms change in total.
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
            alpha.setDuration(200);
            alpha.setAnimationListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    qrImageView.setImageBitmap(qrBitmap);
                    AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                    alpha.setDuration(200);
                    qrImageView.startAnimation(alpha);
                }
            });
            qrImageView.startAnimation(alpha);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override public void setLoading(boolean show) {
        // The loader is shown when show is true and hidden otherwise.
        ViewUtils.setVisible(show, this.loader);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_qr_pay;
    }

}
