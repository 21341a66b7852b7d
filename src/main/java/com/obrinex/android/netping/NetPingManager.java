package com.obrinex.android.netping;

import android.content.Context;
import android.text.TextUtils;

import com.obrinex.android.bean.server.LineBean;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures one line's delay on a background thread: the time a TCP connection to the line's host
 * and port takes. The delay is written into the bean; a line that does not answer is reported by
 * onError.
 */
public class NetPingManager {

    /** How LineBean sorts: "ping" by delay, anything else by connection count. */
    public static String orderby = "ping";

    private static final int TIMEOUT_MS = 3000;

    private final LineBean bean;
    private final int position;
    private final IOnNetPingListener listener;
    private volatile boolean released;

    public interface IOnNetPingListener {
        void onDelay(LineBean bean, int position);

        void onError(int position);

        void onDataChanged();
    }

    public NetPingManager(Context context, LineBean bean, int position, IOnNetPingListener listener) {
        this.bean = bean;
        this.position = position;
        this.listener = listener;
    }

    public void getDelay() {
        new Thread(() -> {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                int port = TextUtils.isEmpty(bean.server_port) ? 0 : Integer.parseInt(bean.server_port.trim());
                socket.connect(new InetSocketAddress(bean.server_ipv4, port), TIMEOUT_MS);
                if (released) {
                    return;
                }
                bean.delay = (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
                listener.onDataChanged();
                listener.onDelay(bean, position);
            } catch (Exception e) {
                if (!released) {
                    listener.onError(position);
                }
            }
        }, "net-ping-" + position).start();
    }

    public void release() {
        released = true;
    }
}
