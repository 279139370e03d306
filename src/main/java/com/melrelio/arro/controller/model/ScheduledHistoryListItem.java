package com.melrelio.arro.controller.model;

import com.melrelio.arro.api.model.ScheduledHistory;

/**
 * One row of the scheduled trips list: either a date header or a scheduled order.
 */
public abstract class ScheduledHistoryListItem {

    public static class DateItem extends ScheduledHistoryListItem {
        private final String date;

        public DateItem(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }
    }

    public static class EventItem extends ScheduledHistoryListItem {
        private final ScheduledHistory history;

        public EventItem(ScheduledHistory history) {
            this.history = history;
        }

        public ScheduledHistory getHistory() {
            return history;
        }
    }
}
