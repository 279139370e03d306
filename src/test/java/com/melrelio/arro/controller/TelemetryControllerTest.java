/*
 * Launches a signed-in rider while a UDP socket listens on localhost port 5008, feeds a GPS
 * position, and passes once a datagram carrying that latitude arrives. Each check of the wait
 * re-sends the position and blocks briefly on receive, so the app keeps getting fixes until it
 * sends one.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.melrelio.arro.SignedIn;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/** The map screen sends the rider's position as UDP telemetry to the badger address of the settings. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryControllerTest {

    private final AppHost host = new AppHost();

    @Test
    public void positionsGoToTheBadgerAddressOfTheSettings() throws Exception {
        AppHost.startBackend();
        // The socket is bound before launch, since a datagram sent to an unbound port is lost.
        try (DatagramSocket badger = new DatagramSocket(5008, InetAddress.getByName("localhost"))) {
            // A 200 ms receive timeout keeps each check short, so runUntil can retry many times
            // within its ten seconds.
            badger.setSoTimeout(200);
            assertNotNull(SignedIn.launch(host, Backend.addUser("+12125550151", "Ada", "Rider", "ada@example.com")));
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(40.7580);
            here.setLongitude(-73.9855);
            here.setAccuracy(5);
            here.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
            // A one-element array lets the lambda hand the payload out.
            String[] received = new String[1];
            assertTrue(host.runUntil(() -> {
                shadowOf(lm).simulateLocation(here);
                // Each receive accepts up to 8192 bytes; a longer datagram is truncated.
                DatagramPacket p = new DatagramPacket(new byte[8192], 8192);
                try {
                    badger.receive(p);
                    // Decodes only the received length, not the whole buffer.
                    received[0] = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                    return true;
                } catch (SocketTimeoutException none) {
                    // A timeout only means nothing has arrived yet, so the wait goes on.
                    return false;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }, 10_000));
            // The payload must contain the latitude as text, such as "40.758" from 40.7580.
            assertTrue(received[0], received[0].contains("40.758"));
        }
    }
}
