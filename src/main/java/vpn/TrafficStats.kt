package vpn

/** Traffic figures of the connection; the service stand-in builds no tunnel, so it sends none. */
class TrafficStats
