/*
 * Holds the parsed notification history: status, message and a data array of Datum, each with key,
 * title, content, creation time and its own status.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class GetMyNotificationModel {

    private Integer status;
    private String message;
    private java.util.List<Datum> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<Datum> getData() {
        return data;
    }

    public static class Datum {

        private String notification_history_key;
        private String title;
        private String content;
        /**
         * Kept as the raw string; nothing here turns it into a date.
         */
        private String created_at;
        /**
         * This per-entry status is separate from the top-level status of the answer, though both
         * are boxed Integers named status.
         */
        private Integer status;

        public String getNotification_history_key() {
            return notification_history_key;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
