// Stand-in (dead code only): GMS measurement's consent purposes, named only by TypedHolder kind 9 (nothing creates it).
package analytics;

public enum ConsentPurpose { AD_STORAGE, ANALYTICS_STORAGE }
