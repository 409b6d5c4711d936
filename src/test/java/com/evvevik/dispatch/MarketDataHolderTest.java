/*
 * Checks how MarketDataHolder loads the spread tables and local index names, and also checks the
 * network time helper and the spread table XML parser, under Robolectric against StandIns. The
 * load test registers a snapshot listener, starts loadMissingData and waits for the listener. It
 * then reads spread tables from a map keyed by byte type and looks up the spread for sample
 * prices. A listener that is added after both parts have arrived must still be called.
 */
package com.evvevik.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvevik.base.util.Utils;
import com.evvevik.model.SpreadTable;
import com.evvevik.stubs.StandIns;
import com.evvevik.testing.AppProcess;
import com.evvevik.xml.SpreadTableHandler;

import java.io.StringReader;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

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
        // lookup maps a price to its spread. Type 1 gives 0.05 at 62.7 and 0.001 at 0.25, and type
        // 3 gives 1 at 100000.
        assertEquals(0.05f, table.lookup(62.7f, true), 0.0001f);
        assertEquals(0.001f, table.lookup(0.25f, true), 0.0001f);
        assertEquals(1f, ((SpreadTable) MarketDataHolder.getInstance().getSpreadMap().get((byte) 3)).lookup(100000f, true), 0.0001f);

        final boolean[] addedLater = {false};
        // This listener is registered only after loading has completed, and it must still be
        // called.
        MarketDataHolder.getInstance().addSnapshotListener(() -> addedLater[0] = true);
        AppProcess.await("a listener added once both have arrived", () -> addedLater[0]);
    }

    @Test
    public void theChartKeysTimeIsTheTimeServersClockWhateverTheDevicesZone() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        // The default zone is changed and restored in finally, so a failing assertion cannot leave
        // it changed. The fetched time must lie within 60000 ms of the local clock whatever the
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        try {
            long time = Long.parseLong(Utils.fetchNetworkTime());
            assertTrue(Math.abs(time - System.currentTimeMillis()) < 60000);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void aSpreadTableWithLineBreaksBetweenItsTagsParses() throws Exception {
        // Whitespace between the tags must not break the parse, and type 1 must still be read from
        // ID.
        HashMap tables = (HashMap) new SpreadTableHandler().parse(new InputSource(new StringReader(
                "<R>\n <Type>\n  <ID>1</ID>\n  <Row><Price>0</Price><Spread>0.001</Spread></Row>\n </Type>\n</R>")));
        assertEquals(1, ((SpreadTable) tables.get((byte) 1)).getType());
    }
}
