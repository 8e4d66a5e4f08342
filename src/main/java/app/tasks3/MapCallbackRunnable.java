package app.tasks3;

import com.inmobi.media.Kb;

import java.util.Map;

/**
 * Универсальная задача для обратных вызовов из SDK рекламы с мапой
 */
public final class MapCallbackRunnable implements Runnable {

    // тег задачи
    public final int taskId;
    // первый аргумент задачи
    public final Kb target;
    // второй аргумент
    public final Map map;

    /**
     * Конструктор
     * @param target - первый аргумент задачи
     * @param map - второй аргумент
     * @param taskId - тег задачи-метода-результата
     */
    public MapCallbackRunnable(Kb target, Map map, int taskId) {
        this.taskId = taskId;
        this.target = target;
        // The map reference is stored as passed, so later changes made by the caller are seen when
        // run executes.
        this.map = map;
    }

    /**
     * Точка входа отработки поручения
     * @implNote - по тегу вызываем исходный метод с входными параметрами
     */
    @Override
    public final void run() {
        // Only id 0 selects a; every other id, including negative ones, selects b.
        switch (taskId) {
            case 0:
                Kb.a(target, map);
                break;
            default:
                Kb.b(target, map);
        }
    }
}
