package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class ReadNotificationResponse {

    private Integer status;
    private String message;
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String title;
        private String content;
        private String created_at;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
