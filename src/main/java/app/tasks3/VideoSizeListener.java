package app.tasks3;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.f8;
import com.inmobi.media.m6;

/**
 * Универсальный коллбек для задач при изменении размера видео в MediaPlayer
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    // тег задачи
    public final int taskId;
    // аргумент задачи
    public final Object view;

    /**
     * Конструктор
     * @param view - аргумент задачи
     * @param taskId - тег задачи-метода-результата
     */
    public VideoSizeListener(View view, int taskId) {
        // The view is kept as an Object and cast on every callback. It must be an f8 for id 0 and
        // an m6 for any other id.
        this.taskId = taskId;
        this.view = view;
    }

    /**
     * Точка входа отработки поручения
     * @param mp - инструмент плеера
     * @param width - ширина видео
     * @param height - высота видео
     * @implNote - по тегу вызываем исходный метод со входными параметрами
     */
    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Width and height are passed on exactly as MediaPlayer reports them, and zero values are
        // not filtered here.
        switch (taskId) {
            case 0:
                f8.c((f8) view, mp, width, height);
                break;
            default:
                m6.a((m6) view, mp, width, height);
        }
    }
}
