/*
 * Sends text messages as UDP datagrams to one fixed host and port without blocking the caller.
 * sendMessage encodes the text as UTF-8 and posts a SendRunnable to a dedicated handler thread, so
 * the name lookup and the send run there, one at a time in posting order.
 */
package com.melrelio.arro.arrolib.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class UdpClient {
  private final String address;
  private final int port;
  private final Handler handler;
  private final Object messageLock = new Object();
  private DatagramSocket socket;


  public UdpClient(String address, int port) {
    this.address = address;
    this.port = port;
    HandlerThread handlerThread = new HandlerThread(String.format("%s.%s", address, port));
    handlerThread.start();
    Looper looper = handlerThread.getLooper();
    this.handler = new Handler(looper);
  }

  public void sendMessage(String message) {
    synchronized (messageLock) {
      // The socket is created on the first send and reused afterwards; if creation fails, that
      // message is dropped with a warning and the next call tries again.
      if (socket == null) {
        try {
          // No local port is given, so the system picks a free one.
          socket = new DatagramSocket();
        } catch (SocketException e) {
          Timber.w(e, "Failed to create socket");
        }
      }
    }
    if (socket != null) {
      Timber.v("Message sending %s %s", address, message);
      byte[] data = message.getBytes(StandardCharsets.UTF_8);
      handler.post(new SendRunnable(socket, address, port, data));
    }
  }

  private static class SendRunnable implements Runnable {
    private final DatagramSocket socket;
    private final String address;
    private final int port;
    private final byte[] data;

    SendRunnable(DatagramSocket socket, String address, int port, byte[] data) {
      this.socket = socket;
      this.address = address;
      this.port = port;
      this.data = data;
    }

    @Override
    public void run() {
      try {
        // The host name is resolved again for every message, on the handler thread.
        InetAddress remoteAddr = InetAddress.getByName(address);
        DatagramPacket dp = new DatagramPacket(data, data.length, remoteAddr, port);
        socket.send(dp);
      } catch (IOException e) {
        // Send errors are only logged and don't reach the caller.
        Timber.e(e, "Failed to send datagram packet");
      }
    }
  }
}
