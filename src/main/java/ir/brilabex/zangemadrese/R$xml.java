/*
 * Holds six int IDs for XML resources, sharing the bytes 0x7f15 and numbered 0x7f150000 to
 * 0x7f150005 in name order; the private constructor blocks instances.
 */
package ir.brilabex.zangemadrese;

public final class R$xml {
    public static final int network_security_config = 0x7f150000;
    public static final int standalone_badge = 0x7f150001;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150002;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150003;
    public static final int standalone_badge_gravity_top_start = 0x7f150004;
    public static final int standalone_badge_offset = 0x7f150005;

    private R$xml() {
    }
}
