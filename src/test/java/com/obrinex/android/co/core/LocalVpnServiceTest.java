/*
 * Starts LocalVpnService under Robolectric with a proxy URL that points at a local ServerSocket.
 * Every status callback is recorded in two parallel lists. In one test the service connects; the
 * test then clears the static IsRunning flag and checks that a second, disconnected status arrives
 * and that the accepted socket reads end of stream. In the other test the URL points at a freed
 * port, and the test checks for a single failure status. The listener and ProxyUrl are static and
 * are set before each start, and tearDown stops the service through TestHost.
 */
package com.obrinex.android.co.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrinex.android.R;
import com.obrinex.android.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalVpnServiceTest {

    /**
     * Both lists are filled in the same callback, so index i of each list belongs to the same
     * status change.
     */
    private final List<String> statuses = new ArrayList<>();
    private final List<Boolean> running = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        TestHost.stopVpn();
    }

    private void start(String host, int port) {
        LocalVpnService.addOnStatusChangedListener(new LocalVpnService.onStatusChangedListener() {
            @Override
            public void onStatusChanged(String status, Boolean isRunning) {
                statuses.add(status);
                running.add(isRunning);
            }

            @Override
            public void onLogReceived(String logString) {
            }
        });
        LocalVpnService.ProxyUrl = "ss://aes-256-gcm:pass@" + host + ":" + port;
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(LocalVpnService.class).create().startCommand(0, 1);
    }

    @Test
    public void connectsToTheLineAndStopsWhenIsRunningIsCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back with getLocalPort.
        try (ServerSocket line = new ServerSocket(0)) {
            start("127.0.0.1", line.getLocalPort());
            // accept blocks until the service opens its connection, so reaching the asserts proves
            // it dialed this port.
            try (Socket accepted = line.accept()) {
                assertTrue(TestHost.await(() -> !statuses.isEmpty()));
                assertEquals(app.getString(R.string.vpn_connected_status), statuses.get(0));
                assertTrue(running.get(0));
                assertTrue(LocalVpnService.IsRunning);

                // In this test, clearing the static flag is the only stop signal; the service is
                // expected to notice it and post a second status.
                LocalVpnService.IsRunning = false;
                assertTrue(TestHost.await(() -> statuses.size() == 2));
                assertEquals(app.getString(R.string.vpn_disconnected_status), statuses.get(1));
                assertFalse(running.get(1));
                // The service closed its connection to the line.
                assertEquals(-1, accepted.getInputStream().read());
            }
        }
    }

    @Test
    public void reportsTheFailureWhenTheLineDoesNotAnswer() throws Exception {
        int port;
        // The socket is opened only to get a free port and is closed at once, so nothing listens
        // on that port when the service connects.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        start("127.0.0.1", port);
        assertTrue(TestHost.await(() -> !statuses.isEmpty()));
        assertTrue(statuses.get(0), statuses.get(0).startsWith("connect 127.0.0.1:" + port + " failed"));
        assertFalse(running.get(0));
        assertFalse(LocalVpnService.IsRunning);
        // Exactly one status means the failure path posts no later disconnected status.
        assertEquals(1, statuses.size());
    }
}
