// Stand-in for Sentry's ClientReport under a renamed name, used only as a type (compile-level).
package io.sentry.clientreport;

public class b_2 {
}
