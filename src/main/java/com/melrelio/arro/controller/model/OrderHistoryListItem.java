package com.melrelio.arro.controller.model;

import com.melrelio.arro.arrolib.api.model.OrderHistory;

/**
 * One row of the trip history list: either a date header or a past order.
 */
public abstract class OrderHistoryListItem {

    public static class DateItem extends OrderHistoryListItem {
        private final String date;

        public DateItem(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }
    }

    public static class EventItem extends OrderHistoryListItem {
        private final OrderHistory history;

        public EventItem(OrderHistory history) {
            this.history = history;
        }

        public OrderHistory getHistory() {
            return history;
        }
    }
}
