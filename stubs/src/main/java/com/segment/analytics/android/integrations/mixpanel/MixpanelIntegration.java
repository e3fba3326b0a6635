/*
 * Stand-in for Segment's Mixpanel integration (not served here). Segment itself is the real
 * library; this integration forwards nothing: every call is handled by Integration's defaults.
 */
package com.segment.analytics.android.integrations.mixpanel;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class MixpanelIntegration extends Integration<Void> {
  public static final Factory FACTORY = new Factory() {
    @Override
    public Integration<?> create(ValueMap settings, Analytics analytics) {
      return new MixpanelIntegration();
    }

    @Override
    public String key() {
      return "Mixpanel";
    }
  };
}
