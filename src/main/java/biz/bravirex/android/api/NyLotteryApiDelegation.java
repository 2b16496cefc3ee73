/*
 * Declares an empty public class with no fields or methods.
 */
package biz.bravirex.android.api;

public class NyLotteryApiDelegation {
}
