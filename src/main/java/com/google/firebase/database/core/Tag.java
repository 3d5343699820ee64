/*
 * Immutable holder of a long tag number whose equality, hash and text form derive from that number
 * alone, so two Tags built from the same number are interchangeable.
 */
package com.google.firebase.database.core;

public final class Tag {
  private final long tagNumber;

  public Tag(long tagNumber) {
    this.tagNumber = tagNumber;
  }

  public long getTagNumber() {
    return tagNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tag tag = (Tag) o;

    return tagNumber == tag.tagNumber;
  }

  @Override
  public int hashCode() {
    // Folds the upper 32 bits into the lower ones, as Long.hashCode does; for (1L << 32) | 5 the
    // shift gives 1 and the result is 5 ^ 1 = 4.
    return (int) (tagNumber ^ (tagNumber >>> 32));
  }

  @Override
  public String toString() {
    return "Tag{" + "tagNumber=" + tagNumber + '}';
  }
}
