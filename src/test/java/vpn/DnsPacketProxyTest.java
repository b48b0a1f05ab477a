package vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * The VPN's DNS filter, fed with IPv4/UDP DNS queries as the VPN interface would hand them over.
 */
@RunWith(RobolectricTestRunner.class)
public class DnsPacketProxyTest {

    @Test
    public void blockedNameIsAnsweredNxdomainAndOtherIsForwarded() throws Exception {
        BlockingQueue<byte[]> written = new LinkedBlockingQueue<>();
        DnsPacketProxy proxy = new DnsPacketProxy(written::add);
        try (DatagramSocket upstream = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            ConfigurationManager configurationManager = proxy.configurationManager;
            if (configurationManager.getVpnConfig() == null) {
                configurationManager.updateVpnConfig();
            }
            configurationManager.getVpnConfig().setOwn_urls(new ArrayList<>(Collections.singletonList("blocked.example")));
            configurationManager.getVpnConfig().setBlockAdultSites(false);
            configurationManager.getVpnConfig().setRegularDNS("127.0.0.1:" + upstream.getLocalPort());

            byte[] blocked = query("www.blocked.example", 0x1234);
            proxy.handlePacket(blocked, blocked.length);
            byte[] answer = written.poll(5, TimeUnit.SECONDS);
            assertEquals("IPv4/UDP reply", 0x45, answer[0]);
            assertArrayEquals("back to the asking app", Arrays.copyOfRange(blocked, 12, 16), Arrays.copyOfRange(answer, 16, 20));
            assertEquals("same query id", 0x12, answer[28]);
            assertEquals("response flag", 0x80, answer[30] & 0x80);
            assertEquals("NXDOMAIN", 3, answer[31] & 0x0f);

            byte[] allowed = query("allowed.example", 0x4321);
            proxy.handlePacket(allowed, allowed.length);
            upstream.setSoTimeout(5000);
            DatagramPacket forwarded = new DatagramPacket(new byte[512], 512);
            upstream.receive(forwarded);
            assertArrayEquals("DNS payload forwarded as is", Arrays.copyOfRange(allowed, 28, allowed.length),
                    Arrays.copyOf(forwarded.getData(), forwarded.getLength()));
            byte[] upstreamAnswer = Arrays.copyOf(forwarded.getData(), forwarded.getLength());
            upstreamAnswer[2] = (byte) 0x81;
            upstream.send(new DatagramPacket(upstreamAnswer, upstreamAnswer.length, forwarded.getSocketAddress()));
            byte[] reply = written.poll(5, TimeUnit.SECONDS);
            assertTrue("upstream answer returned", reply != null && reply[30] == (byte) 0x81);
        } finally {
            proxy.stop();
        }
    }

    /** An IPv4/UDP DNS A query from 10.111.222.1:40000 to the VPN's DNS address. */
    private static byte[] query(String name, int id) {
        ByteArrayOutputStream dns = new ByteArrayOutputStream();
        dns.write(id >> 8);
        dns.write(id);
        dns.writeBytes(new byte[]{0x01, 0x00, 0, 1, 0, 0, 0, 0, 0, 0});
        for (String label : name.split("\\.")) {
            dns.write(label.length());
            dns.writeBytes(label.getBytes());
        }
        dns.writeBytes(new byte[]{0, 0, 1, 0, 1});
        byte[] payload = dns.toByteArray();
        byte[] packet = new byte[28 + payload.length];
        packet[0] = 0x45;
        packet[3] = (byte) packet.length;
        packet[8] = 64;
        packet[9] = 17;
        System.arraycopy(new byte[]{10, 111, (byte) 222, 1, 10, 111, (byte) 222, 2}, 0, packet, 12, 8);
        packet[20] = (byte) (40000 >> 8);
        packet[21] = (byte) 40000;
        packet[23] = 53;
        packet[25] = (byte) (8 + payload.length);
        System.arraycopy(payload, 0, packet, 28, payload.length);
        return packet;
    }
}
