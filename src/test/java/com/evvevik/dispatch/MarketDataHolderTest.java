package com.evvevik.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvevik.model.SpreadTable;
import com.evvevik.stubs.StandIns;
import com.evvevik.testing.AppProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketDataHolderTest {

    @Before
    public void startProcess() throws Exception {
        StandIns.start();
        AppProcess.restart();
    }

    @Test
    public void missingSnapshotDataLoadsSpreadTableAndLocalIndexNames() throws Exception {
        final boolean[] completed = {false};
        MarketDataHolder.getInstance().addSnapshotListener(() -> completed[0] = true);

        MarketDataHolder.getInstance().loadMissingData("en");

        AppProcess.await("the spread table and local index names", () -> completed[0]);
        SpreadTable table = (SpreadTable) MarketDataHolder.getInstance().getSpreadMap().get((byte) 1);
        assertTrue(table != null);
        assertEquals(0.05f, table.lookup(62.7f, true), 0.0001f);
    }
}
