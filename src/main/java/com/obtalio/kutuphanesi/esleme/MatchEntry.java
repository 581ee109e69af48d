/*
 * Immutable value holder for one entry, made of an int id, four sample strings, four ext strings
 * and four int correct values, all set once in the constructor. equals compares all thirteen
 * fields. hashCode folds the same fields in the same order, so equal entries always hash alike.
 * The getters expose each string and correct value; id is read only by equals, hashCode and
 * toString.
 */
package com.obtalio.kutuphanesi.esleme;

import kotlin.jvm.internal.Intrinsics;

public final class MatchEntry {

  /**
   * There is no getter for id; it only takes part in equality, hashing and toString.
   */
  private final int id;
  private final String sample1;
  private final String sample2;
  private final String sample3;
  private final String sample4;
  private final String ext1;
  private final String ext2;
  private final String ext3;
  private final String ext4;
  /**
   * The correct values are stored exactly as passed, with no range check, so any int, including a
   * negative one, is accepted.
   */
  private final int correct1;
  private final int correct2;
  private final int correct3;
  private final int correct4;

  public MatchEntry(final int id, final String ornek1, final String ornek2,
      final String ornek3, final String ornek4, final String uzat1,
      final String uzat2, final String uzat3, final String uzat4,
      final int dogru1, final int dogru2, final int dogru3, final int dogru4) {
    super();
    // Each string argument is checked by Intrinsics.checkNotNullParameter before any field is set, so a null fails construction
    // and the getters and hashCode can rely on non-null strings.
    Intrinsics.checkNotNullParameter(ornek1, "ornek1");
    Intrinsics.checkNotNullParameter(ornek2, "ornek2");
    Intrinsics.checkNotNullParameter(ornek3, "ornek3");
    Intrinsics.checkNotNullParameter(ornek4, "ornek4");
    Intrinsics.checkNotNullParameter(uzat1, "uzat1");
    Intrinsics.checkNotNullParameter(uzat2, "uzat2");
    Intrinsics.checkNotNullParameter(uzat3, "uzat3");
    Intrinsics.checkNotNullParameter(uzat4, "uzat4");
    // Fields are assigned only after all eight null checks pass, so a failed check never leaves a
    // partly built object.
    this.id = id;
    sample1 = ornek1;
    sample2 = ornek2;
    sample3 = ornek3;
    sample4 = ornek4;
    ext1 = uzat1;
    ext2 = uzat2;
    ext3 = uzat3;
    ext4 = uzat4;
    correct1 = dogru1;
    correct2 = dogru2;
    correct3 = dogru3;
    correct4 = dogru4;
  }

  public final int getCorrect1() {
    return correct1;
  }

  public final int getCorrect2() {
    return correct2;
  }

  public final int getCorrect3() {
    return correct3;
  }

  public final int getCorrect4() {
    return correct4;
  }

  public final String getSample1() {
    return sample1;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MatchEntry)) {
      return false;
    }
    final MatchEntry that = (MatchEntry) other;

    // id is compared before the strings, so entries with different ids return false without any
    // string comparison.
    if (id != that.id) {
      return false;
    }
    // Intrinsics.areEqual compares the strings by value, not by reference.
    if (!Intrinsics.areEqual(sample1, that.sample1)) {
      return false;
    }
    if (!Intrinsics.areEqual(sample2, that.sample2)) {
      return false;
    }
    if (!Intrinsics.areEqual(sample3, that.sample3)) {
      return false;
    }
    if (!Intrinsics.areEqual(sample4, that.sample4)) {
      return false;
    }
    if (!Intrinsics.areEqual(ext1, that.ext1)) {
      return false;
    }
    if (!Intrinsics.areEqual(ext2, that.ext2)) {
      return false;
    }
    if (!Intrinsics.areEqual(ext3, that.ext3)) {
      return false;
    }
    if (!Intrinsics.areEqual(ext4, that.ext4)) {
      return false;
    }
    // The correct fields are primitives, so != compares their values directly.
    if (correct1 != that.correct1) {
      return false;
    }
    if (correct2 != that.correct2) {
      return false;
    }
    if (correct3 != that.correct3) {
      return false;
    }
    if (correct4 != that.correct4) {
      return false;
    }

    return true;
  }

  public final String getSample2() {
    return sample2;
  }

  public final String getSample3() {
    return sample3;
  }

  public final String getSample4() {
    return sample4;
  }

  @Override
  public int hashCode() {
    // The hash starts from id, then each step multiplies by 31 and adds the next field. For
    // example, id 1 and sample1 "a" (hash 97) give 31*1+97 = 128 after the first step. Overflow
    // wraps silently. Because field order matters, swapping two sample values generally changes
    // the hash.
    var result = id;
    result = 31 * result + sample1.hashCode();
    result = 31 * result + sample2.hashCode();
    result = 31 * result + sample3.hashCode();
    result = 31 * result + sample4.hashCode();
    result = 31 * result + ext1.hashCode();
    result = 31 * result + ext2.hashCode();
    result = 31 * result + ext3.hashCode();
    result = 31 * result + ext4.hashCode();
    // The correct ints are added as they are, with no hashing, after the eight string hashes.
    result = 31 * result + correct1;
    result = 31 * result + correct2;
    result = 31 * result + correct3;
    result = 31 * result + correct4;
    return result;
  }

  public final String getExt1() {
    return ext1;
  }

  public final String getExt2() {
    return ext2;
  }

  public final String getExt3() {
    return ext3;
  }

  public final String getExt4() {
    return ext4;
  }

  @Override
  public String toString() {
    // The labels use the constructor parameter names (ornek, uzat, dogru) rather than the field
    // names, under the fixed prefix AlBuradan. String values are inserted without quotes or
    // escaping.
    return "AlBuradan(id=" + id + ", ornek1=" + sample1 + ", ornek2=" + sample2 + ", ornek3=" + sample3
        + ", ornek4=" + sample4 + ", uzat1=" + ext1 + ", uzat2=" + ext2
        + ", uzat3=" + ext3 + ", uzat4=" + ext4 + ", dogru1=" + correct1 + ", dogru2=" + correct2 + ", "
        + "dogru3=" + correct3 + ", dogru4=" + correct4 + ")";
  }
}
