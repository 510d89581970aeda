/*
 * Receives datagrams on a local UDP socket bound to the URI's host and port, and joins the group
 * first when the host is a multicast address. open reports an unknown length, read hands out one
 * received packet over as many calls as needed, and close releases the socket and reports the end
 * of the transfer once per successful open.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/**
 * A UDP based data source.
 * <p>This data source supports both UDP unicast and multicast.
 */
public final class UdpDataSource extends TransferSource {

    /**
     * The maximum datagram packet size, in bytes.
     */
    public static final int DEFAULT_MAX_PACKET_SIZE = 2000;

    /**
     * The socket timeout, in milliseconds.
     */
    public static final int DEFAULT_SOCKET_TIMEOUT_MILLIS = 8 * 1000;

    public final byte[] buffer;
    public final DatagramPacket packet;

    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public InetSocketAddress socketAddress;
    public boolean opened;

    public int remainingBytes;

    /**
     * Creates a new data source to read data from UDP.
     */
    public UdpDataSource(int maxPacketSize) {
        super(true);
        buffer = new byte[maxPacketSize];
        // The packet writes into buffer, so a datagram longer than maxPacketSize is cut to that
        // size, and each receive overwrites the previous packet's bytes.
        packet = new DatagramPacket(buffer, 0, maxPacketSize);
    }

    @Override
    public final long open(SourceSpec dataSpec) throws SourceException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        transferInitializing(dataSpec);

        try {
            address = InetAddress.getByName(host);
            socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }

            // With this timeout, a receive fails after 8000 ms without data, and read turns that
            // into a SourceException with code 2002.
            socket.setSoTimeout(DEFAULT_SOCKET_TIMEOUT_MILLIS);
        } catch (SecurityException e) {
            throw new SourceException(e, 2006);
        } catch (IOException e) {
            throw new SourceException(e, 2001);
        }

        opened = true;
        transferStarted(dataSpec);
        return -1L;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws SourceException {
        if (length == 0) return 0;
        if (remainingBytes == 0) {
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new SourceException(e, 2002);
            } catch (IOException e) {
                throw new SourceException(e, 2001);
            }
            remainingBytes = packet.getLength();
            // Transferred bytes are counted per packet when it arrives, not per read call.
            bytesTransferred(remainingBytes);
        }
        // Example: a 1500-byte packet read with length 1000 copies bytes 0 to 999 and leaves 500.
        // The next read starts at offset 1000 and copies 500, and only then is a new packet
        // received.
        int packetOffset = packet.getLength() - remainingBytes;
        int bytesToRead = Math.min(remainingBytes, length);
        System.arraycopy(buffer, packetOffset, target, offset, bytesToRead);
        remainingBytes -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                // The group is left before the socket closes, and address is cleared only
                // afterwards because leaveGroup needs it. Failures while leaving are ignored.
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // Do nothing.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        socketAddress = null;
        remainingBytes = 0;
        // opened is set only after a successful open, so transferEnded fires once per open and not
        // for a repeated close or a close after a failed open.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

}
