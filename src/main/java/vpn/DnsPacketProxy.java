package vpn;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;

import timber.log.Timber;

/**
 * The DNS filter of the VPN. Takes the IPv4/UDP DNS queries read from the VPN interface, answers
 * a query for a blocked name with NXDOMAIN and forwards the others to the configured DNS server
 * (the safe-search one while adult sites are blocked). Answers go back through the writer as
 * IPv4/UDP packets.
 */
public class DnsPacketProxy {
    static final int DNS_PORT = 53;
    static final int RCODE_NXDOMAIN = 3;

    @Inject
    ConfigurationManager configurationManager;
    @Inject
    EventBus eventBus;

    private final PacketWriter writer;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public interface PacketWriter {
        void write(byte[] packet);
    }

    public DnsPacketProxy(PacketWriter writer) {
        this.writer = writer;
        App.getInstance().getAppComponent().inject(this);
    }

    public void stop() {
        executor.shutdownNow();
    }

    /**
     * Handles one packet from the VPN interface; anything but an IPv4/UDP query to port 53 is
     * dropped.
     */
    public void handlePacket(byte[] packet, int length) {
        if (length < 28 || (packet[0] >> 4) != 4 || packet[9] != 17) {
            return;
        }
        int ipHeader = (packet[0] & 0x0f) * 4;
        int dns = ipHeader + 8;
        if (length < dns + 12 || u16(packet, ipHeader + 2) != DNS_PORT) {
            return;
        }
        int questionEnd = questionEnd(packet, dns + 12, length);
        if (questionEnd < 0) {
            return;
        }
        String name = queryName(packet, dns + 12);
        if (VpnUtils.isDomainBlocked(configurationManager, name)) {
            Timber.d("DNS blocked: %s", name);
            byte[] answer = Arrays.copyOfRange(packet, dns, questionEnd);
            answer[2] = (byte) (0x80 | (answer[2] & 0x01));
            answer[3] = (byte) (0x80 | RCODE_NXDOMAIN);
            Arrays.fill(answer, 6, 12, (byte) 0);
            writer.write(reply(packet, ipHeader, answer, answer.length));
            return;
        }
        byte[] query = Arrays.copyOfRange(packet, dns, length);
        executor.execute(() -> forward(packet, ipHeader, query));
    }

    private void forward(byte[] packet, int ipHeader, byte[] query) {
        String server = dnsServer();
        if (server == null || server.isEmpty()) {
            Timber.w("No DNS server configured");
            return;
        }
        int colon = server.lastIndexOf(':');
        String host = colon > 0 ? server.substring(0, colon) : server;
        int port = colon > 0 ? Integer.parseInt(server.substring(colon + 1)) : DNS_PORT;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(host), port));
            byte[] buffer = new byte[4096];
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            writer.write(reply(packet, ipHeader, buffer, response.getLength()));
        } catch (Exception e) {
            Timber.e(e, "DNS forward to %s failed", server);
        }
    }

    private String dnsServer() {
        VPNConfig config = configurationManager.getVpnConfig();
        return config.isBlockAdultSites() && config.getSafeSearchDNS() != null && !config.getSafeSearchDNS().isEmpty()
                ? config.getSafeSearchDNS() : config.getRegularDNS();
    }

    /**
     * The answer as an IPv4/UDP packet from the queried server back to the asking app.
     */
    static byte[] reply(byte[] query, int ipHeader, byte[] dns, int dnsLength) {
        byte[] out = new byte[28 + dnsLength];
        out[0] = 0x45;
        put16(out, 2, out.length);
        out[6] = 0x40;
        out[8] = 64;
        out[9] = 17;
        System.arraycopy(query, 16, out, 12, 4);
        System.arraycopy(query, 12, out, 16, 4);
        put16(out, 10, checksum(out, 20));
        System.arraycopy(query, ipHeader + 2, out, 20, 2);
        System.arraycopy(query, ipHeader, out, 22, 2);
        put16(out, 24, 8 + dnsLength);
        System.arraycopy(dns, 0, out, 28, dnsLength);
        return out;
    }

    /**
     * Offset just past the first question (name, type, class), or -1 if the packet ends first or
     * the name is compressed.
     */
    static int questionEnd(byte[] packet, int offset, int length) {
        while (offset < length && packet[offset] != 0) {
            if ((packet[offset] & 0xc0) != 0) {
                return -1;
            }
            offset += (packet[offset] & 0xff) + 1;
        }
        return offset + 5 <= length ? offset + 5 : -1;
    }

    static String queryName(byte[] packet, int offset) {
        StringBuilder name = new StringBuilder();
        while (packet[offset] != 0) {
            int label = packet[offset] & 0xff;
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(packet, offset + 1, label, java.nio.charset.StandardCharsets.US_ASCII));
            offset += label + 1;
        }
        return name.toString().toLowerCase();
    }

    private static int u16(byte[] b, int offset) {
        return ((b[offset] & 0xff) << 8) | (b[offset + 1] & 0xff);
    }

    private static void put16(byte[] b, int offset, int value) {
        b[offset] = (byte) (value >> 8);
        b[offset + 1] = (byte) value;
    }

    private static int checksum(byte[] b, int length) {
        int sum = 0;
        for (int i = 0; i < length; i += 2) {
            sum += u16(b, i);
        }
        while ((sum >> 16) != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        return ~sum & 0xffff;
    }
}
