package com.obrinex.android.co.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.obrinex.android.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * VPN service for the chosen line. ProxyUrl is scheme://method:password@host:port as
 * LineBean.toString builds it (ss, ws or wss). On start the service connects to the line's host and
 * port on its own thread, establishes the VPN interface and reports the connected status; it runs
 * until IsRunning is cleared or the line closes the connection, then closes both, reports the
 * disconnected status and stops. When the line does not answer it reports the failure as the status
 * and stops. Statuses and log lines reach the listeners on the main thread.
 *
 * Stand-in: the tunnel device and its packet forwarding are not rebuilt (a device is not). The
 * interface is established and held, but no packets are read from it or sent over the connection.
 * Where establish gives no interface (a host without a VPN device, such as Robolectric), the service
 * runs on without one.
 */
public class LocalVpnService extends VpnService implements Runnable {

    public static volatile boolean IsRunning = false;
    public static String ProxyUrl;
    /**
     * The user's affiliate code, set with the line before the service starts; the tunnel stand-in
     * does not send it.
     */
    public static String aff;

    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 200;
    private static final ConcurrentHashMap<onStatusChangedListener, Object> m_OnStatusChangedListeners = new ConcurrentHashMap<>();

    private Handler m_Handler;
    private Thread m_VPNThread;

    public interface onStatusChangedListener {
        void onStatusChanged(String status, Boolean isRunning);

        void onLogReceived(String logString);
    }

    public static void addOnStatusChangedListener(onStatusChangedListener listener) {
        m_OnStatusChangedListeners.put(listener, 1);
    }

    public static void removeOnStatusChangedListener(onStatusChangedListener listener) {
        m_OnStatusChangedListeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        m_Handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IsRunning = true;
        if (m_VPNThread == null || !m_VPNThread.isAlive()) {
            m_VPNThread = new Thread(this, "VPNServiceThread");
            m_VPNThread.start();
        }
        return START_STICKY;
    }

    @Override
    public void run() {
        String address = ProxyUrl == null ? "" : ProxyUrl.substring(ProxyUrl.lastIndexOf('@') + 1);
        Socket socket = new Socket();
        ParcelFileDescriptor vpnInterface = null;
        String status = getString(R.string.vpn_disconnected_status);
        try {
            int colon = address.lastIndexOf(':');
            String host = address.substring(0, colon);
            int port = Integer.parseInt(address.substring(colon + 1));
            writeLog("connecting " + address);
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            vpnInterface = establishVPN();
            writeLog(vpnInterface == null ? "no VPN interface on this device" : "VPN interface established");
            onStatusChanged(getString(R.string.vpn_connected_status), true);
            // Bytes from the line are dropped: packet forwarding is not rebuilt.
            socket.setSoTimeout(READ_TIMEOUT);
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[2048];
            while (IsRunning) {
                try {
                    if (in.read(buffer) < 0) {
                        writeLog("connection closed by " + address);
                        break;
                    }
                } catch (SocketTimeoutException e) {
                    // Nothing from the line: check IsRunning again.
                }
            }
        } catch (Exception e) {
            if (IsRunning) {
                status = "connect " + address + " failed: " + e.getMessage();
                writeLog(status);
            }
        } finally {
            IsRunning = false;
            close(vpnInterface);
            close(socket);
            onStatusChanged(status, false);
            stopSelf();
        }
    }

    private ParcelFileDescriptor establishVPN() throws UnknownHostException {
        Builder builder = new Builder();
        builder.setMtu(1500);
        builder.addAddress(InetAddress.getByAddress(new byte[]{10, 8, 0, 2}), 32);
        builder.addRoute(InetAddress.getByAddress(new byte[]{0, 0, 0, 0}), 0);
        builder.setSession(getString(R.string.app_name));
        try {
            if (AppProxyManager.Instance != null) {
                for (String packageName : AppProxyManager.Instance.bypassPackages) {
                    builder.addDisallowedApplication(packageName);
                }
            }
            return builder.establish();
        } catch (Exception e) {
            writeLog("establish: " + e);
            return null;
        }
    }

    private static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Already closed.
        }
    }

    private void writeLog(String log) {
        m_Handler.post(() -> {
            for (onStatusChangedListener listener : m_OnStatusChangedListeners.keySet()) {
                listener.onLogReceived(log);
            }
        });
    }

    private void onStatusChanged(String status, boolean isRunning) {
        m_Handler.post(() -> {
            for (onStatusChangedListener listener : m_OnStatusChangedListeners.keySet()) {
                listener.onStatusChanged(status, isRunning);
            }
        });
    }
}
