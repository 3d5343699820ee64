// Stand-in for app.cardview.CardViewDelegate (cardview's CardViewDelegate, copied), compile-level only.
package app.cardview;

public interface CardViewDelegate {
}
