package biz.bravirex.android.api;

/**
 * Declares no fields or methods. Only named as a parameter type.
 */
public class ApiError {
}
