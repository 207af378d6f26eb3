package api

import okhttp3.Dns

/** The client's name lookup: the system resolver. */
class ConfigDns : Dns by Dns.SYSTEM
