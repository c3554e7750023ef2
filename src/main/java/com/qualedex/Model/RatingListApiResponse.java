/*
 * Carries ratings: status, message and a Data with the average rating, the rating count and a list
 * of single reviews with name, text, time and score.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class RatingListApiResponse {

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

        /**
         * A primitive float, so an absent avg_rating reads as 0 rather than null, unlike the boxed
         * rating_count.
         */
        private float avg_rating;
        private Integer rating_count;
        private java.util.List<List> list;

        public float getAvg_rating() {
            return avg_rating;
        }

        public Integer getRating_count() {
            return rating_count;
        }

        public java.util.List<List> getList() {
            return list;
        }
    }

    /**
     * This nested class is named List, so within this file java.util.List must be written in full,
     * as the fields above do.
     */
    public static class List {

        private String first_name;
        private String review;
        private String created_at;
        private float rating;

        public String getFirst_name() {
            return first_name;
        }

        public String getReview() {
            return review;
        }

        public String getCreated_at() {
            return created_at;
        }

        public float getRating() {
            return rating;
        }
    }
}
