/*
 * Dagger factory for MessageParser: get() pulls a Gson from the stored provider and passes it to
 * newInstance, which calls the constructor; create just wraps the constructor.
 */
package com.melrelio.arro.controller;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageParser_Factory implements Factory<MessageParser> {
  private final Provider<Gson> gsonProvider;

  public MessageParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessageParser get() {
    return newInstance(gsonProvider.get());
  }

  public static MessageParser_Factory create(Provider<Gson> gsonProvider) {
    return new MessageParser_Factory(gsonProvider);
  }

  public static MessageParser newInstance(Gson gson) {
    return new MessageParser(gson);
  }
}
