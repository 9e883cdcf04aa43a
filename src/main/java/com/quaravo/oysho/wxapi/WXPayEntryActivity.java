/*
 * Empty subclass that takes all its behavior from WXPayEntryBaseActivity.
 */
package com.quaravo.oysho.wxapi;

import com.quaravo.WXPayEntryBaseActivity;

public class WXPayEntryActivity extends WXPayEntryBaseActivity
{

}
