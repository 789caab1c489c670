/*
 * Declares one operation that takes a Runnable and returns a boolean.
 */
package app.content;

/**
 * 任务提交器接口
 */
public interface TaskSubmitter {

    boolean submit(Runnable task);
}
