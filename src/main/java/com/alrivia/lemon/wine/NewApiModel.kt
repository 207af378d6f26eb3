package com.alrivia.lemon.wine

/**
 * Shapes of the server data that the spare screens declare fields of; they hold no data here.
 */
class NewApiModel {
    /**
     * Empty nested classes: nothing in them is read or written.
     */
    class Data {
        class CCL
        class SS
        class Iua
        class Opa
        class VpnOpa
        class Sys {
            class WLZ
        }
    }
}

class AppvpnOpa
