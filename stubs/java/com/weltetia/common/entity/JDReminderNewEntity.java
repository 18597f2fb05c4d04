// Stand-in for the host platform's reminder: business type and name, id, title, start time and
// the jump it opens.
package com.weltetia.common.entity;

public class JDReminderNewEntity {
    public final String businessType;
    public final String businessName;
    public final String id;
    public final String title;
    public final long startTime;
    public final String jump;

    JDReminderNewEntity(ReminderBuilder builder) {
        businessType = builder.businessType;
        businessName = builder.businessName;
        id = builder.id;
        title = builder.title;
        startTime = builder.startTime;
        jump = builder.jump;
    }

    public static class ReminderBuilder {
        final String businessType;
        final String businessName;
        final String id;
        final String title;
        final long startTime;
        final String jump;

        public ReminderBuilder(String businessType, String businessName, String id, String title, long startTime, String jump) {
            this.businessType = businessType;
            this.businessName = businessName;
            this.id = id;
            this.title = title;
            this.startTime = startTime;
            this.jump = jump;
        }

        public JDReminderNewEntity build() {
            return new JDReminderNewEntity(this);
        }
    }
}
