/*
 * Builds on the default socket factory of a fresh TLS SSLContext. Every createSocket overload
 * forwards to it and passes the resulting socket through enableTls before returning it. Cipher
 * suites are reported unchanged from the delegate.
 */
package com.melrelio.arro.arrolib.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's default TLS socket factory, with TLS 1.2 switched on for every socket where the
 * device supports it. Older Android versions support it but leave it off. Protocols that are
 * already on, such as TLS 1.3, stay on.
 */
public class TLSSocketFactory extends SSLSocketFactory {
    private static final String TLS_1_2 = "TLSv1.2";

    private final SSLSocketFactory delegate;

    /**
     * Both checked exceptions come from the platform: getInstance when no TLS context exists, and
     * init when it can't be set up. Callers must handle them.
     */
    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Null managers mean the system's default key and trust managers.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket s, such as one through a proxy; with
        // autoClose true, closing the TLS socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Sockets that are not SSLSockets come back untouched. The enabled list goes into an
     * insertion-ordered set, so existing entries keep their order and adding TLS 1.2 again is
     * harmless; e.g. enabled [TLSv1] with supported [TLSv1, TLSv1.1, TLSv1.2] becomes [TLSv1,
     * TLSv1.2]. A device without TLS 1.2 keeps its list as it is, because enabling an unsupported
     * protocol would throw.
     */
    private Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            Set<String> protocols = new LinkedHashSet<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            if (Arrays.asList(sslSocket.getSupportedProtocols()).contains(TLS_1_2)) {
                protocols.add(TLS_1_2);
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
