/*
 * Holds a read-only prompt tree: the root has an id and a Prompt, a Prompt has a title and a list
 * of Options, and each Option may hold a nested Prompt of its own.
 */
package com.melrelio.arro.api;

import java.util.List;

public class PaymentMethodOptions {
	private String id;
	private Prompt prompt;

	public String getId() {
		return id;
	}

	public Prompt getPrompt() {
		return prompt;
	}

	public static class Option {
		private String id;
		private String text;
		private Prompt prompt;

		public String getId() {
			return id;
		}

		public String getText() {
			return text;
		}

		public Prompt getPrompt() {
			return prompt;
		}

		/**
		 * Anything that shows an Option through toString shows its text label, or null when text
		 * is unset.
		 */
		@Override
		public String toString() {
			return text;
		}
	}

	public static class Prompt {
		private String title;
		private List<Option> options;

		public String getTitle() {
			return title;
		}

		public List<Option> getOptions() {
			return options;
		}
	}
}
