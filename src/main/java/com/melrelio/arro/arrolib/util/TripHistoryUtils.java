/*
 * Turns trip lists into flat display lists in which each run of items on the same day is preceded
 * by one date header item. Both mappers sort the caller's list in place, then walk it once,
 * comparing each item's formatted day with the one before.
 */
package com.melrelio.arro.arrolib.util;

import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.controller.model.OrderHistoryListItem;
import com.melrelio.arro.controller.model.ScheduledHistoryListItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TripHistoryUtils {

  public static List<ScheduledHistoryListItem> mapScheduled(List<ScheduledHistory> historyItems) {
    List<ScheduledHistoryListItem> filterHistories = new ArrayList<>();
    // Ascending by order time string; mapHistory below sorts newest first instead.
    historyItems.sort(Comparator.comparing(ScheduledHistory::getOrderTime));

    String lastDate = null;

    for (ScheduledHistory scheduledHistory : historyItems) {
      String extractedDate = extractDate(scheduledHistory.getOrderTime());
      // Items whose time can't be formatted get neither a header nor a row.
      if (extractedDate == null)
        continue;
      // Example: items on day A, A, B yield DateA, Event, Event, DateB, Event.
      if (!extractedDate.equals(lastDate)) {
        lastDate = extractedDate;
        filterHistories.add(new ScheduledHistoryListItem.DateItem(extractedDate));
      }
      filterHistories.add(new ScheduledHistoryListItem.EventItem(scheduledHistory));
    }
    return filterHistories;
  }

  public static List<OrderHistoryListItem> mapHistory(List<OrderHistory> historyItems) {
    List<OrderHistoryListItem> filterHistories = new ArrayList<>();
    historyItems.sort((j1, j2) -> j2.getPickupTimestamp().compareTo(j1.getPickupTimestamp()));

    String lastDate = null;

    for (OrderHistory orderHistory : historyItems) {
      String extractedDate = extractDate(orderHistory.getPickupTimestamp());
      if (extractedDate == null)
        continue;
      if (!extractedDate.equals(lastDate)) {
        lastDate = extractedDate;
        filterHistories.add(new OrderHistoryListItem.DateItem(extractedDate));
      }
      filterHistories.add(new OrderHistoryListItem.EventItem(orderHistory));
    }
    return filterHistories;
  }

  /**
   * Weekday name, middle dot, two-digit day and month name, middle dot, year; this string is both
   * the header text and the grouping key.
   */
  private static String extractDate(String isoTime) {
    return ConversionUtils.isoTimeToFormat(isoTime, "EEEE\u00b7dd MMMM\u00b7yyyy");
  }
}
