/*
 * Application entry point that, at process start, sets the locale settings key, gives the
 * Navigator singleton a table from short page codes to activity classes, and mutes the system
 * audio stream. Low-memory callbacks show a toast from resources, and onTerminate unmutes the
 * stream that onCreate muted.
 */
package com.evvevik;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.ah.activity.StreamingAHPageActivity;
import com.evvevik.gui.streamer.fundamental.activity.StreamingFundamentalPageActivity;
import com.evvevik.gui.streamer.fx.activity.StreamingFXPageActivity;
import com.evvevik.gui.streamer.indices.activity.StreamingIndicesPageActivity;
import com.evvevik.gui.streamer.marketinformation.activity.StreamingMarketInformationPageActivity;
import com.evvevik.gui.streamer.news.activity.StreamingNewsPageActivity;
import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;
import com.evvevik.gui.streamer.sector.activity.StreamingSectorPageActivity;
import com.evvevik.gui.streamer.toprank.activity.StreamingTopRankPageActivity;
import com.evvevik.gui.streamer.watchlist.activity.StreamingWatchlistPageActivity;
import com.evvevik.mtrader.gui.aboutmegahub.activity.AboutEvveVikPageActivity;
import com.evvevik.mtrader.gui.loading.activity.LoadingPageActivity;
import com.evvevik.mtrader.gui.login.activity.LoginPageActivity;
import com.evvevik.mtrader.gui.more.activity.MorePageActivity;
import com.evvevik.mtrader.gui.setting.activity.BeforeLoginSettingsPageActivity;
import com.evvevik.mtrader.gui.setting.activity.InsideSettingsPageActivity;
import com.evvevik.mtrader.gui.streamer.activity.MainTabActivity;
import com.evvevik.siuon.activity.R;
import com.evvevik.base.util.Utils;

import java.util.HashMap;

public class EvveVikMagicTraderPlus extends Application {

    /**
     * Preset page table; when it holds no map, onCreate builds the default table instead.
     */
    private HashMap pageClasses = null;

    @Override
    public void onCreate() {
        // Assigns the static settings key in LocaleSettings before any page is registered or
        // shown.
        LocaleSettings.language = "SIU_ON_MAGICTRADER_PLUS_SETTING";
        // Initialise Navigator
        Navigator navigator = Navigator.getInstance();
        // Initialise Mapping Table for Page Navigator
        HashMap map = pageClasses;
        if (map == null) {
            map = new HashMap();
            // The (short) casts box each key as a Short, so lookups must also use Short keys: an
            // Integer 2 is not equal to a Short 2 and would find nothing.
            map.put((short) 2, LoadingPageActivity.class);
            map.put((short) 3, LoginPageActivity.class);
            map.put((short) 4, BeforeLoginSettingsPageActivity.class);
            // Codes 2 to 4 cover the loading, login and pre-login settings pages; codes from 100
            // start at the main tab activity.
            map.put((short) 100, MainTabActivity.class);
            map.put((short) 101, StreamingQuotePageActivity.class);
            map.put((short) 102, StreamingWatchlistPageActivity.class);
            map.put((short) 103, StreamingNewsPageActivity.class);
            map.put((short) 104, StreamingMarketInformationPageActivity.class);
            map.put((short) 105, StreamingFundamentalPageActivity.class);
            map.put((short) 106, StreamingFXPageActivity.class);
            map.put((short) 107, InsideSettingsPageActivity.class);
            map.put((short) 108, AboutEvveVikPageActivity.class);
            map.put((short) 109, MorePageActivity.class);
            map.put((short) 110, StreamingTopRankPageActivity.class);
            map.put((short) 111, StreamingIndicesPageActivity.class);
            map.put((short) 112, StreamingSectorPageActivity.class);
            map.put((short) 113, StreamingAHPageActivity.class);
        }
        navigator.setScreens(map);

        // Mutes STREAM_SYSTEM through the audio service; onTerminate passes false for the same
        // stream to undo it.
        AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mgr.setStreamMute(AudioManager.STREAM_SYSTEM, true);

        super.onCreate();
    }

    @Override
    public void onLowMemory() {
        // Resolves the low-memory message text from resources with the application context, since
        // no activity is at hand here.
        Utils.showToast(getApplicationContext(), getApplicationContext().getResources().getText(R.string.low_memory_message).toString());
        super.onLowMemory();
    }
    @Override
    public void onTerminate() {
        AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mgr.setStreamMute(AudioManager.STREAM_SYSTEM, false);
        super.onTerminate();
    }
}
