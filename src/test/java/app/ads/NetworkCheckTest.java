/*
 * Tests AdsNetworkHelper.checkNetworkState, which returns true or false and shows a blocking
 * dialog on failure. The device's interface list is replaced for each call by a Mockito static
 * mock that returns only the interfaces given to check. The AUTO_TIME global setting is written
 * first, so the tests cover a VPN-style tunnel with auto time on, and a wifi-calling tunnel with
 * auto time off.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.lanmezo.rideshow.ActivityUI.BasicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    /**
     * Only getName and isUp are stubbed; any other NetworkInterface method on the mock returns
     * Mockito's defaults.
     */
    private static NetworkInterface iface(String name, boolean up) throws Exception {
        NetworkInterface i = mock(NetworkInterface.class);
        when(i.getName()).thenReturn(name);
        when(i.isUp()).thenReturn(up);
        return i;
    }

    /**
     * The static mock is only active inside try-with-resources. getNetworkInterfaces returns the
     * given interfaces for this one check, and the real method is back once the block closes.
     */
    private static boolean check(BasicActivity screen, NetworkInterface... phone) throws Exception {
        try (MockedStatic<NetworkInterface> ni = Mockito.mockStatic(NetworkInterface.class)) {
            ni.when(NetworkInterface::getNetworkInterfaces)
                    .thenReturn(Collections.enumeration(Arrays.asList(phone)));
            return AdsNetworkHelper.checkNetworkState(screen);
        }
    }

    /**
     * lo plus wlan0 passes and leaves no dialog. lo plus tun0 returns false and shows a dialog
     * whose message asks to turn off the VPN.
     */
    @Test
    public void vpnShowsDialogAndPlainPhonePasses() throws Exception {
        BasicActivity screen = Robolectric.buildActivity(BasicActivity.class).setup().get();
        Settings.Global.putInt(screen.getContentResolver(), Settings.Global.AUTO_TIME, 1);

        assertTrue(check(screen, iface("lo", true), iface("wlan0", true)));
        assertEquals(null, ShadowDialog.getLatestDialog());

        assertFalse(check(screen, iface("lo", true), iface("tun0", true)));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Please turn off vpn",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * vowifi_tun0 contains tun0, yet the failing dialog carries the date and time message caused
     * by AUTO_TIME 0, not the VPN message.
     */
    @Test
    public void wifiCallingTunnelIsNoVpnAndAutoTimeOffBlocks() throws Exception {
        BasicActivity screen = Robolectric.buildActivity(BasicActivity.class).setup().get();
        Settings.Global.putInt(screen.getContentResolver(), Settings.Global.AUTO_TIME, 0);

        assertFalse(check(screen, iface("vowifi_tun0", true)));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) shown.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Please reset or automatically set date & time"));
    }
}
