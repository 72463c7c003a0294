/*
 * Generic single-method interface mapping one P1 input to an R result.
 */
package function;

/**
 * 函数接口
 */
public interface Function<P1,R> {

    R invoke(P1 input);
}
