/*
 * Hosts the card tokenization screen. onCreate first applies the language from
 * PluginSettings.current to the app resources, then builds the base layout and puts a
 * CardTokenizationFragment in it. A back press is swallowed while the visible fragment reports it
 * cannot go back. The shared plugin settings are released once the activity is finishing.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import sdk.payment.plugin.core.data.PluginSettings;
import sdk.payment.plugin.core.ui.fragments.BaseFragment;
import sdk.payment.plugin.core.ui.fragments.CardTokenizationFragment;
import sdk.payment.plugin.core.utils.FragmentUtils;

import java.util.Locale;

public class CardTokenizationActivity extends BaseActivity {


    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentUtils.getCurrentFragment(this);
        boolean blockBackButton = false;
        if (null != fragment){
            if ( fragment instanceof BaseFragment){
                if (fragment.isAdded() && fragment.isVisible()){
                    BaseFragment f = (BaseFragment) fragment;
                    // Only an added, visible BaseFragment can block back; any other fragment, or
                    // none at all, lets the default handling run.
                    if (!f.canGoBack()) blockBackButton = true;
                }

            }
        }

        if (!blockBackButton)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Resources resources = getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final Configuration config = resources.getConfiguration();
        // The locale is set before super.onCreate so that the base layout and the fragment inflate
        // in the plugin's language.
        config.setLocale(new Locale(PluginSettings.current.getLanguage()));
        resources.updateConfiguration(config, dm);

        super.onCreate(savedInstanceState);

        FragmentUtils.replaceFragment(this,new CardTokenizationFragment(),true,false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when the flow ends; a recreated activity (e.g. after rotation) still reads
        // PluginSettings.current in onCreate.
        if (isFinishing()) PluginSettings.release();
    }
}
