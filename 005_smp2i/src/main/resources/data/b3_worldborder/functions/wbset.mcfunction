worldborder center ~ ~
worldborder set 64
