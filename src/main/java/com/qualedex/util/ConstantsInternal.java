package com.qualedex.util;

/**
 * App-internal constants: values the app sends or stores, never shown as translated text.
 * The enums are stored and sent by their integer value.
 */
public class ConstantsInternal {

    /** Device type sent to the API (header user-device-type, login and social register). */
    public static String DeviceTypeId = "1";
    /** Currency label put after amounts; also the default currency symbol. */
    public static String CurrencyCodeEnglish = "KWD";
    /** Set when an order was just confirmed, so the home screen can open My Orders. */
    public static boolean isorderConfirm = false;

    public enum AppMode {
        Dev(1), Prod(2);

        private final int value;

        AppMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Unknown values give Prod, the default mode. */
        public static AppMode fromInteger(int value) {
            for (AppMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return Prod;
        }
    }

    public enum AppDirection {
        LTR(1), RTL(2);

        private final int value;

        AppDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Unknown values give LTR, the default direction. */
        public static AppDirection fromInteger(int value) {
            for (AppDirection direction : values()) {
                if (direction.value == value) {
                    return direction;
                }
            }
            return LTR;
        }
    }

    public enum AddressMapType {
        AddAddress(1), UpdateAddress(2), Checkout(3);

        private final int value;

        AddressMapType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Unknown values (0 when the extra is missing) give AddAddress. */
        public static AddressMapType fromInteger(int value) {
            for (AddressMapType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return AddAddress;
        }
    }

    public enum OrderType {
        Delivery(1), Pickup(2);

        private final int value;

        OrderType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Gender {
        Male(1), Female(2);

        private final int value;

        Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ShopStatus {
        Open(1);

        private final int value;

        ShopStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
