/*
 * Holds the parsed filter options: status, message and a Data object with sortBy, filterBy and
 * cuisines arrays. Each entry brings name and value, or id and name, from the JSON, plus a
 * selected flag that app code toggles through setSelected to track the user's choice.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class FilterApiResponse {

    private Integer status;
    private String message;
    /**
     * A single object holding the three arrays, not an array itself.
     */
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

        private java.util.List<SortBy> sortBy;
        private java.util.List<FilterBy> filterBy;
        private java.util.List<Cuisine> cuisines;

        public java.util.List<SortBy> getSortBy() {
            return sortBy;
        }

        public java.util.List<FilterBy> getFilterBy() {
            return filterBy;
        }

        public java.util.List<Cuisine> getCuisines() {
            return cuisines;
        }
    }

    public static class Cuisine {

        /**
         * transient, so Gson neither reads nor writes selected. Every option starts unselected
         * after parsing, and the choice is dropped if the object is serialized again.
         */
        private transient boolean selected;
        private String cuisineId;
        private String cuisineName;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCuisineId() {
            return cuisineId;
        }

        public String getCuisineName() {
            return cuisineName;
        }
    }

    /**
     * FilterBy and SortBy have the same fields but are separate types, so one cannot stand in for
     * the other.
     */
    public static class FilterBy {

        private transient boolean selected;
        private String name;
        private String value;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class SortBy {

        private transient boolean selected;
        private String name;
        private String value;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
