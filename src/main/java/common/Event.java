package common;

// 試合内のイベントクラス
public class Event
{
    // イベント名
    String name;

    // どのSelectionScene有効にするか
    int selectionPattern;
}
