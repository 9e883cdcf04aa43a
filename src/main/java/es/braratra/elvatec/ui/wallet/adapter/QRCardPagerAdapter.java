/*
 * Pages through wallet cards, one fragment per card. Each QRCardFragment is built from the card at
 * the page's position, and the page count is the list size.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.ui.wallet.fragment.QRCardFragment;

import java.util.List;

/**
 * Adapter used to display the Wallet Cards available
 *
 */

public class QRCardPagerAdapter extends FragmentPagerAdapter {

    private List<WalletCardByDeviceBO> walletCardByDevices;



    public QRCardPagerAdapter(FragmentManager fm, List<WalletCardByDeviceBO> walletCardByDevices) {
        super(fm);
        this.walletCardByDevices = walletCardByDevices;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is stored yet for the position. A card
     * changed in place may not show until the pages are rebuilt.
     */
    @Override
    public Fragment getItem(int position) {
        return QRCardFragment.newInstance(walletCardByDevices.get(position));
    }

    @Override
    public int getCount() {
        return walletCardByDevices.size();
    }
}
