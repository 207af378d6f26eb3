package service

/** The VPN service's states, in the order of the service's state numbers. */
enum class ServiceState { Idle, Connecting, Connected, Stopping, Stopped }
