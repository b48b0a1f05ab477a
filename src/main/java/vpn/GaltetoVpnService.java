package vpn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.data.RestartVpnEvent;
import pl.fenvitix.data.events.StopVpnServiceEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;

import timber.log.Timber;

/**
 * Local VPN used as a DNS filter: the device's DNS server is a virtual address inside the tunnel,
 * so only DNS queries (of the supported browsers, when the config lists them) enter it and
 * DnsPacketProxy answers them.
 */
public class GaltetoVpnService extends VpnService implements Runnable {
    static final int NOTIFICATION_ID = 668;
    static final String ADDRESS = "10.111.222.1";
    static final String VIRTUAL_DNS = "10.111.222.2";

    @Inject
    ConfigurationManager configurationManager;
    @Inject
    EventBus eventBus;

    private ParcelFileDescriptor tunnel;
    private Thread thread;

    /**
     * Starts the filter once the user has given the VPN consent (asked on the permissions screen).
     */
    public static void startVPN(Context context) {
        if (VpnService.prepare(context) != null) {
            Timber.w("VPN consent not given, filter not started");
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context, GaltetoVpnService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationChannelsVPN.onCreate(this);
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, NotificationChannelsVPN.SERVICE_RUNNING)
                .setContentTitle(getString(R.string.notification_title))
                .setSmallIcon(R.drawable.ic_notif_flat)
                .setOngoing(true)
                .build());
        startTunnel();
        return START_STICKY;
    }

    private synchronized void startTunnel() {
        stopTunnel();
        Builder builder = new Builder()
                .setSession(getString(R.string.notification_title))
                .addAddress(ADDRESS, 24)
                .addDnsServer(VIRTUAL_DNS)
                .addRoute(VIRTUAL_DNS, 32)
                .setBlocking(true);
        if (configurationManager.getVpnConfig().getAllowedBrowsers() != null) {
            for (String browser : configurationManager.getVpnConfig().getAllowedBrowsers()) {
                try {
                    builder.addAllowedApplication(browser);
                } catch (PackageManager.NameNotFoundException e) {
                    Timber.d("Browser not installed: %s", browser);
                }
            }
        }
        tunnel = builder.establish();
        if (tunnel == null) {
            Timber.w("VPN not established");
            return;
        }
        thread = new Thread(this, "GaltetoVpn");
        thread.start();
    }

    private synchronized void stopTunnel() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        tunnel = FileHelper.closeOrWarn(tunnel, "GaltetoVpn", "stopTunnel");
    }

    @Override
    public void run() {
        ParcelFileDescriptor fd = tunnel;
        FileOutputStream out = new FileOutputStream(fd.getFileDescriptor());
        DnsPacketProxy proxy = new DnsPacketProxy(packet -> {
            synchronized (out) {
                try {
                    out.write(packet);
                } catch (IOException e) {
                    Timber.e(e, "VPN write failed");
                }
            }
        });
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[32767];
            while (!Thread.currentThread().isInterrupted()) {
                int length = in.read(buffer);
                if (length > 0) {
                    proxy.handlePacket(buffer.clone(), length);
                }
            }
        } catch (IOException e) {
            Timber.d(e, "VPN loop ended");
        } finally {
            proxy.stop();
        }
    }

    @Subscribe
    public void onEvent(StopVpnServiceEvent event) {
        stopVpn();
    }

    /**
     * The configuration changed: the filter follows the new block lists and browsers, or stops
     * when protection or the VPN was turned off.
     */
    @Subscribe
    public void onEvent(RestartVpnEvent event) {
        if (!configurationManager.isProtected() || !configurationManager.getVpnConfig().isVPNEnabled()) {
            stopVpn();
        } else {
            startTunnel();
        }
    }

    @Override
    public void onRevoke() {
        stopVpn();
        super.onRevoke();
    }

    private void stopVpn() {
        stopTunnel();
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        stopTunnel();
        super.onDestroy();
    }
}
